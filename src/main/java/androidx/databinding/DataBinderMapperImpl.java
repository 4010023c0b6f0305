package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by this name. It merges the app's mapper, which
 * brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.com.alnevan.mobile.osb.express.DataBinderMapperImpl());
  }
}
