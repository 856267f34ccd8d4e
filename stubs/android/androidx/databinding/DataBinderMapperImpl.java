package androidx.databinding;

/** Stand-in for what the data binding compiler generates in the app: merges the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.taltevex.taltevex.DataBinderMapperImpl());
    }
}
