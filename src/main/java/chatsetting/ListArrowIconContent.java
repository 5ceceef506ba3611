package chatsetting;

import com.linecorp.line.compose.theme.ThemeColors;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import composeutil.IconsKt;
import composeutil.PaddingsKt;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

import themecolor.ColorProvider;

import themelocal.ThemeLocals;

import themesets.ThemeSets;

public final class ListArrowIconContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The low two bits are checked as in the other content lambdas: only a value of 2 passes
        // false.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        // The only nonzero layout value is 9.0f. The tint is tertiaryNeutralFill from the local
        // color provider, combined with the icon theme set.
        IconsKt.icon(PainterResources_androidKt.painterResource(jp.quatenex.line.androib.R.drawable.oa_ui_ic_list_arrow, composer, 0), null, PaddingsKt.padding(Modifier.Companion, 9.0f, 0.0f, 0.0f, 0.0f, 14), ThemeColors.tint(ArraysKt.toSet(ThemeSets.iconThemes), ((ColorProvider) composer.consume(ThemeLocals.localColorProvider)).getColor(jp.quatenex.line.androib.R.color.tertiaryNeutralFill), composer, 0), composer, 440, 0);
    }
}
