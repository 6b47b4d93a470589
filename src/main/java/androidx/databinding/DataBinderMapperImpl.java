package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up; the data-binding compiler would generate it. It hands on to the app's
 * mapper, which chains the SDK's and the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new life.inaction.dalrotia.DataBinderMapperImpl());
    }
}
