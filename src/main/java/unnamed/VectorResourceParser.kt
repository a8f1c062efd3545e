/*
 * Walks an XML resource parser to the end of the document, letting parseElement feed a builder at
 * each position and advancing the raw parser after every call, then returns the built path with
 * the caller's changing configurations unchanged.
 */
@file:JvmName("VectorParser")

package unnamed

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Xml
import java.io.IOException
import org.xmlpull.v1.XmlPullParserException

@Throws(XmlPullParserException::class, IOException::class)
fun parseVector(
    theme: Resources.Theme?,
    res: Resources,
    parser: XmlResourceParser,
    changingConfigurations: Int
): VectorResources.Parsed {

    val attrs = Xml.asAttributeSet(parser)
    val xmlParser = XmlParserWrapper(parser)
    var builder = createBuilder(
        resources = xmlParser,
        res = res,
        theme = theme,
        attrs = attrs
    )

    // Parse elements until the end of the document
    var event = 0
    // Each parseElement call receives the event value returned by the previous call, starting from
    // 0.
    while (!isEndOfDocument(parser)) {
        event = parseElement(
            parser = xmlParser,
            res = res,
            attrs = attrs,
            theme = theme,
            builder = builder,
            eventType = event
        )
        parser.next()
    }
    return VectorResources.Parsed(path = builder.build(), changingConfigurations = changingConfigurations)
}
