package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands on to the app's own mapper,
 * com.syrizo.agristack.DataBinderMapperImpl, and through it to the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syrizo.agristack.DataBinderMapperImpl());
  }
}
