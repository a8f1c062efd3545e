/*
 * Specialises ItemBinder so that Week values are bound into Container view wrappers.
 */
package unnamed

import com.kizitonwose.calendar.core.Week

interface WeekBinder<Container : ViewWrapper> : ItemBinder<Week, Container>
