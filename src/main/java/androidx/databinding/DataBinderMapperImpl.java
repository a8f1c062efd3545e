package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up, as the binding processor writes it: it merges the app's mapper,
 * com.valvavan.rennenia.DataBinderMapperImpl, which names every layout of the app and its binding class. The app's
 * mapper is named by its package and loaded when first needed (MergedDataBinderMapper.addMapper(String)).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.valvavan.rennenia");
  }
}
