/*
 * Parses an HTML string into a jsoup Document, using an empty base URI.
 */
package unnamed;

import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;

public class HtmlParser {

    public static Document parse(String html) {
        return Parser.parse(html, "");
    }

}
