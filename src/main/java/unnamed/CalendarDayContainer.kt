/*
 * Narrows ItemBinder to CalendarDay items, leaving the ViewWrapper container type open.
 */
package unnamed

import com.kizitonwose.calendar.core.CalendarDay

public interface CalendarDayContainer<Container: ViewWrapper>: ItemBinder<CalendarDay, Container>
