package unnamed

// Other names of Groupie's classes (com.xwray.groupie; a stand-in in stubs/, as no registry serves it).

typealias ItemAdapter<VH> = com.xwray.groupie.GroupAdapter<VH>
typealias AdapterItem = com.xwray.groupie.GroupieViewHolder
typealias ChatItem = com.xwray.groupie.Item<*>
typealias ExpandableGroup = com.xwray.groupie.ExpandableGroup
typealias by1 = com.xwray.groupie.ExpandableGroup
typealias MetricCategoryExpandableItem = com.xwray.groupie.ExpandableGroup
typealias cy1 = com.xwray.groupie.ExpandableItem
typealias o50<T> = com.xwray.groupie.databinding.BindableItem<T>
typealias ListItem = com.xwray.groupie.Item<*>
