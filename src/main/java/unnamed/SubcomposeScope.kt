package unnamed

import androidx.compose.runtime.Composer

interface SubcomposeScope :
    q74 {
    /**
     * slotId accepts any value, including null; results come back as a list.
     */
    fun subcompose(slotId: Any?, content: (Composer, Int) -> Unit): List<l74>
}
