package home.postimage

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/** A post image's description and region block, and the flows they are read from. */
data class PostState(val description: String?, val isBlocked: Boolean)

class PostStateSource(val description: StateFlow<String?>, val primary: Part?, val shared: Part? = null) {
    class Part(val blocked: StateFlow<Boolean>?)
}

val postImageBorderShape: Shape = RoundedCornerShape(4.dp)
