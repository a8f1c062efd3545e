package unnamed

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

/**
 * Turns the form's child tags into JSON arrays keyed by tag name. Button and input entries are
 * added beside them.
 */
fun parseFormToJson(htmlContent: String): String {
    val jsonObject = JsonObjectNode()
    val doc = HtmlUtils2.parse(htmlContent)
    val button = doc.a0("button")
    val input = doc.a0("input")

    // Without a form, the loop does nothing, and only the button and input entries can appear.
    val formElements = doc.a0("form")?.W() ?: Elements()
    for (element in formElements) {
        // Null elements and unlisted tags match no branch and are skipped.
        when (element?.X()) {
            "picture", "screenshot" -> {
                addFieldEntry(
                    jsonObject,
                    element.X(),
                    "text",
                    element,
                )
            }

            "check_box", "date" -> {
                addFieldEntry(
                    jsonObject,
                    element.X(),
                    "text",
                    element,
                )
            }

            "text", "text_number", "text_decimal" -> {
                addFieldEntry(
                    jsonObject,
                    element.X(),
                    "hint",
                    element,
                )
            }
        }
    }

    button?.let {
        jsonObject.add(
            "button",
            buildFieldObject(
                "text",
                it,
            ),
        )
    }
    input?.let {
        jsonObject.add(
            "input",
            buildFieldObject(
                "hint",
                it,
            ),
        )
    }

    return GsonBuilder()
        .g()
        .d()
        .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
        .b()
        .t(jsonObject)
}

/**
 * Each entry is a one-element array holding an object built from the element.
 */
private fun addFieldEntry(
    jsonObject: JsonObjectNode,
    tag: String?,
    secondaryProperty: String,
    element: Element,
) {
    jsonObject.add(
        tag,
        JsonArrayNode()
            .apply {
                add(
                    buildFieldObject(
                        secondaryProperty,
                        element,
                    ),
                )
            },
    )
}

/**
 * The object holds "id" plus one property whose name is given by secondaryProperty.
 */
private fun buildFieldObject(
    secondaryProperty: String,
    element: Element,
): JsonObjectNode =
    JsonObjectNode().apply {
        addProperty("id", element.d0())
        addProperty(secondaryProperty, element.k0())
    }
