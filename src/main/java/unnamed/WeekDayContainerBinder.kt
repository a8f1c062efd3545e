/*
 * Specializes ItemBinder for binding WeekDay values into a ViewWrapper container.
 */
package unnamed

import com.kizitonwose.calendar.core.WeekDay

interface WeekDayContainerBinder<Container : ViewWrapper> : ItemBinder<WeekDay, Container>
