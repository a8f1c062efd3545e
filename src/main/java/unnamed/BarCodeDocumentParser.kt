/*
 * Turns a JSON string into one of several barcode document models, choosing the model class from
 * the string's "documentFormat" field. The string is parsed twice: first into a generic JsonObject
 * only to read that tag, then again directly into the chosen class. Unknown or missing tags give
 * null, so callers must handle a null result as well as exceptions from Gson.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import io.gallero.barcodescanner.model.BarCodeFormattedResult
import io.gallero.barcodescanner.model.DEMedicalPlan.DEMedicalPlanDocument
import io.gallero.barcodescanner.model.IDCardPDF417.IDCardPDF417Document
import io.gallero.barcodescanner.model.MedicalCertificate.MedicalCertificateDocument
import io.gallero.barcodescanner.model.SEPA.SEPADocument
import io.gallero.barcodescanner.model.VCard.VCardDocument
import io.gallero.barcodescanner.model.aamva.AAMVADocument
import io.gallero.barcodescanner.model.boardingPass.BoardingPassDocument
import io.gallero.barcodescanner.model.gs1.Gs1Document
import io.gallero.barcodescanner.model.swissqr.SwissQRDocument

object BarCodeDocumentParser {

    /**
     * Returns null for null or empty input, and also when the format tag is absent or not one of
     * the nine handled values.
     */
    fun parse(jsonString: String?): BarCodeFormattedResult? {
        if (jsonString.isNullOrEmpty()) {
            return null
        }
        val gson = Gson()
        // Malformed JSON makes Gson throw here, before any format check.
        val jsonObject = gson.fromJson(jsonString, JsonObject::class.java)
        // A missing field yields null through the safe call and falls through to the final null,
        // but a field that is an object or array makes asString throw.
        val documentFormat = jsonObject.get("documentFormat")?.asString
        when (documentFormat) {
            "SwissQR" -> {
                return gson.fromJson(jsonString, SwissQRDocument::class.java)
            }

            "GS1" -> {
                return gson.fromJson(jsonString, Gs1Document::class.java)
            }

            "SEPA" -> {
                return gson.fromJson(jsonString, SEPADocument::class.java)
            }

            "AAMVA" -> {
                return gson.fromJson(jsonString, AAMVADocument::class.java)
            }

            "VCard" -> {
                return gson.fromJson(jsonString, VCardDocument::class.java)
            }

            "BoardingPass" -> {
                return gson.fromJson(jsonString, BoardingPassDocument::class.java)
            }

            "DEMedicalPlan" -> {
                return gson.fromJson(jsonString, DEMedicalPlanDocument::class.java)
            }

            "IDCardPDF417" -> {
                return gson.fromJson(jsonString, IDCardPDF417Document::class.java)
            }

            "DisabilityCertificate" -> {
                // This tag is the one case where the model class name differs from the tag:
                // "DisabilityCertificate" maps to MedicalCertificateDocument.
                return gson.fromJson(jsonString, MedicalCertificateDocument::class.java)
            }
        }
        // Reached when no branch matched, for example "documentFormat": "QR" or no documentFormat
        // field at all.
        return null
    }
}
