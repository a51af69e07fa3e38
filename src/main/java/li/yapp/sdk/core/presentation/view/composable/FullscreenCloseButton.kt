package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The round close button shown over full-screen content; the caller's modifier handles the tap.
 */
@Composable
fun FullscreenCloseButton(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .padding(8.dp)
            .size(36.dp)
            .background(Color(0x99000000), CircleShape)
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "×", color = Color.White, fontSize = 20.sp)
    }
}
