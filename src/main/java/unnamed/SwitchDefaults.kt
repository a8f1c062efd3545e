/*
 * Builds the switch's default SwitchColors inside a composition, reading colour tokens and the
 * theme surface, and hands all sixteen colours to SwitchColors unchanged. A caller overrides any
 * one colour by naming its parameter. The others keep their defaults, which are computed afresh on
 * each call and so follow the current theme.
 */
package unnamed

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.h
import androidx.compose.runtime.Composable

/**
 * The 0.12 defaults mix 12% of the token with 88% of the surface: a token channel of 0 over a
 * surface channel of 1.0 gives 0.88. Borders differ by state: the checked and checked-disabled
 * borders both use defaultBorderColor. The unchecked and unchecked-disabled borders come from
 * tokens, and only the disabled one is composited.
 */
object SwitchDefaults {
    private val thumbSize = 16.toDp()

    /**
     * Every default comes from a token. All disabled colours except the border are composited over
     * AppTheme's surface, so the result is opaque and changes with the theme. copy sets the
     * token's alpha first; with 0.38, 38% of the token shows over 62% of the surface. The checked
     * disabled thumb uses 1.0, so it keeps the token colour. Parameters named checkedDisabled* map
     * to SwitchColors's disabledChecked* arguments.
     */
    @Composable
    fun colors(
        checkedThumbColor: ColorConstants = SwitchColorTokens.checkedThumb().h(),
        checkedTrackColor: ColorConstants = SwitchColorTokens.checkedTrack().h(),
        checkedBorderColor: ColorConstants = ColorConstants.defaultBorderColor(),
        checkedIconColor: ColorConstants = SwitchColorTokens.checkedIcon().h(),
        uncheckedThumbColor: ColorConstants = SwitchColorTokens.uncheckedThumb().h(),
        uncheckedTrackColor: ColorConstants = SwitchColorTokens.uncheckedTrack().h(),
        uncheckedBorderColor: ColorConstants = SwitchColorTokens.uncheckedBorder().h(),
        uncheckedIconColor: ColorConstants = SwitchColorTokens.uncheckedIcon().h(),
        checkedDisabledThumbColor: ColorConstants = SwitchColorTokens.disabledCheckedThumb().h().copy(1.0f).compositeOver(
            AppTheme
                .colorScheme()
                .surface(),
        ),
        checkedDisabledTrackColor: ColorConstants = SwitchColorTokens.disabledCheckedTrack().h().copy(0.12f).compositeOver(
            AppTheme
                .colorScheme()
                .surface(),
        ),
        checkedDisabledBorderColor: ColorConstants = ColorConstants.defaultBorderColor(),
        checkedDisabledIconColor: ColorConstants = SwitchColorTokens.disabledCheckedIcon().h().copy(0.38f).compositeOver(
            AppTheme
                .colorScheme()
                .surface(),
        ),
        uncheckedDisabledThumbColor: ColorConstants = SwitchColorTokens.disabledUncheckedThumb().h().copy(0.38f).compositeOver(
            AppTheme
                .colorScheme()
                .surface(),
        ),
        uncheckedDisabledTrackColor: ColorConstants = SwitchColorTokens.disabledUncheckedTrack().h().copy(0.12f).compositeOver(
            AppTheme
                .colorScheme()
                .surface(),
        ),
        uncheckedDisabledBorderColor: ColorConstants = SwitchColorTokens.disabledUncheckedBorder().h().copy(0.12f).compositeOver(
            AppTheme
                .colorScheme()
                .surface(),
        ),
        uncheckedDisabledIconColor: ColorConstants = SwitchColorTokens.disabledUncheckedIcon().h().copy(0.38f).compositeOver(
            AppTheme
                .colorScheme()
                .surface(),
        ),
    ): SwitchColors =
        SwitchColors(
            checkedThumbColor = checkedThumbColor,
            checkedTrackColor = checkedTrackColor,
            checkedBorderColor = checkedBorderColor,
            checkedIconColor = checkedIconColor,
            uncheckedThumbColor = uncheckedThumbColor,
            uncheckedTrackColor = uncheckedTrackColor,
            uncheckedBorderColor = uncheckedBorderColor,
            uncheckedIconColor = uncheckedIconColor,
            disabledCheckedThumbColor = checkedDisabledThumbColor,
            disabledCheckedTrackColor = checkedDisabledTrackColor,
            disabledCheckedBorderColor = checkedDisabledBorderColor,
            disabledCheckedIconColor = checkedDisabledIconColor,
            disabledUncheckedThumbColor = uncheckedDisabledThumbColor,
            disabledUncheckedTrackColor = uncheckedDisabledTrackColor,
            disabledUncheckedBorderColor = uncheckedDisabledBorderColor,
            disabledUncheckedIconColor = uncheckedDisabledIconColor,
        )
}
