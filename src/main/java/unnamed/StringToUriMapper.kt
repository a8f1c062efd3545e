package unnamed

import android.net.Uri
import androidx.core.net.toUri

class StringToUriMapper : Mapper<String, Uri> {

    /**
     * Parses the string as given. The options are not used.
     */
    override fun map(data: String, options: ImageOptions2): Uri {
        return data.toUri()
    }
}
