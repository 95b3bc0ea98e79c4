package com.norvivel.tara.appUtilities.util.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography

/** The app's Compose text in its font; sizes in sp, colours as colour resources. */
object TaraTexts {
    @Composable
    fun Medium(text: String, textColor: Int, modifier: Modifier = Modifier, fontSize: Int = 14, align: TextAlign? = null) =
        Text(text = text, modifier = modifier, style = AcceptorTypography.medium(fontSize.sp, colorResource(textColor), align))
}
