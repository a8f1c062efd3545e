package unnamed

// Other names of Compose UI's classes (androidx.compose.ui:ui-text).

typealias mc2 = androidx.compose.ui.text.font.FontWeight
typealias TextStyle2 = androidx.compose.ui.text.TextStyle

typealias fc4 = androidx.compose.ui.Modifier
typealias hb = androidx.compose.ui.Alignment
typealias jg1 = androidx.compose.ui.unit.Density
typealias or4 = androidx.compose.ui.geometry.Offset
typealias bk6 = androidx.compose.ui.graphics.ShaderBrush
typealias q74 = androidx.compose.ui.layout.MeasureScope
typealias l74 = androidx.compose.ui.layout.Measurable
typealias AlignmentLine = androidx.compose.ui.layout.AlignmentLine
typealias Placeable = androidx.compose.ui.layout.Placeable
typealias Dp = androidx.compose.ui.unit.Dp
typealias ComposableScope = androidx.compose.ui.unit.Density
typealias Color = androidx.compose.ui.graphics.Color
typealias PointerIcon = androidx.compose.ui.input.pointer.PointerIcon
typealias ScrollAxisRange = androidx.compose.ui.semantics.ScrollAxisRange
typealias Brush = androidx.compose.ui.graphics.Brush
typealias Rect2 = androidx.compose.ui.geometry.Rect
typealias DrawCanvas = androidx.compose.ui.graphics.Canvas
typealias DrawCanvasHolder = androidx.compose.ui.graphics.CanvasHolder
typealias NodeEffect = androidx.compose.ui.graphics.RenderEffect
typealias PressedButtons = androidx.compose.ui.input.pointer.PointerButtons
typealias Outline2 = androidx.compose.ui.graphics.Outline
typealias ProvidableKey<T> = androidx.compose.ui.modifier.ProvidableModifierLocal<T>
typealias CursorIcon = androidx.compose.ui.input.pointer.PointerIcon
typealias BaseTextFieldState = androidx.compose.ui.text.font.FontFamily
typealias ContentMarker = androidx.compose.ui.layout.LayoutCoordinates
typealias s85 = androidx.compose.ui.layout.Placeable
typealias ComposeColorFilter = androidx.compose.ui.graphics.ColorFilter
typealias PathEffectSpec = androidx.compose.ui.graphics.PathEffect
typealias up6 = androidx.compose.ui.geometry.Size
typealias NamedValue = androidx.compose.ui.platform.ValueElement
typealias PackedOffset = androidx.compose.ui.geometry.Offset
typealias PackedSize = androidx.compose.ui.geometry.Size
typealias FocusProperties = androidx.compose.ui.focus.FocusProperties
typealias LayoutRect = androidx.compose.ui.geometry.Rect
typealias ColorKt2 = androidx.compose.ui.graphics.Color
typealias ViewEvent = androidx.compose.ui.focus.FocusOrder
typealias IntSize = androidx.compose.ui.unit.IntSize
