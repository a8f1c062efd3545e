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
    val button = doc.getElementById("button")
    val input = doc.getElementById("input")

    // Without a form, the loop does nothing, and only the button and input entries can appear.
    val formElements = doc.getElementById("form")?.children() ?: Elements()
    for (element in formElements) {
        // Null elements and unlisted tags match no branch and are skipped.
        when (element?.className()) {
            "picture", "screenshot" -> {
                addFieldEntry(
                    jsonObject,
                    element.className(),
                    "text",
                    element,
                )
            }

            "check_box", "date" -> {
                addFieldEntry(
                    jsonObject,
                    element.className(),
                    "text",
                    element,
                )
            }

            "text", "text_number", "text_decimal" -> {
                addFieldEntry(
                    jsonObject,
                    element.className(),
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
        .setPrettyPrinting()
        .serializeNulls()
        .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
        .create()
        .toJson(jsonObject)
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
        addProperty("id", element.id())
        addProperty(secondaryProperty, element.text())
    }
