/*
 * Constructor registers the app module's mapper; layouts it doesn't know fall to mappers merged in
 * after it.
 */
package androidx.databinding;

/**
 * The app's binding mapper, which DataBindingUtil loads: the app module's mapper, which brings in
 * those of the modules and libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.c114.c114__android.DataBinderMapperImpl());
  }
}
