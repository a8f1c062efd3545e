/*
 * Supplies a CharSequence on demand through getText.
 */
package unnamed;

public interface TextProvider {

    CharSequence getText();
}
