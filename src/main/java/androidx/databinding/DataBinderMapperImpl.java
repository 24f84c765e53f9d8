package androidx.databinding;

/**
 * The mapper that DataBindingUtil asks: it answers through the app's own mapper, which in turn
 * lists the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The only mapper added here; a layout it does not map gets no binding.
        addMapper(new com.dravozo.jiami.DataBinderMapperImpl());
    }
}
