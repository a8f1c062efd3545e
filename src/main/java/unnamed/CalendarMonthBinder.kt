/*
 * Specializes ItemBinder to bind CalendarMonth values into a ViewWrapper container.
 */
package unnamed

import com.kizitonwose.calendar.core.CalendarMonth

interface CalendarMonthBinder<Container : ViewWrapper> : ItemBinder<CalendarMonth, Container>
