package com.valvavan.base;

import unnamed.EmptyDataBinderMapper;

/**
 * The data binding mapper of the com.valvavan.base module, as com.valvavan.rennenia.DataBinderMapperImpl collects it. No binding
 * class of this module's layouts is in the tree, so its table is empty.
 */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
}
