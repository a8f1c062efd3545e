package unnamed;

/**
 * Declares no members of its own beyond TextListener.
 */
public interface ExtendedTextListener extends TextListener
{
}
