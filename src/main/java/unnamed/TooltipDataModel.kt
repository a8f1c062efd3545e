/*
 * Pairs tooltip data with a flag saying whether to show it.
 */
package unnamed

data class TooltipDataModel(val tooltipData: TooltipData, val showTooltip: Boolean)
