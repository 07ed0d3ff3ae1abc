package androidx.databinding;

/** Written by the data-binding compiler in a Gradle build: the app's mapper is the only one. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new yzmy.spjj.gszxe.DataBinderMapperImpl());
    }
}
