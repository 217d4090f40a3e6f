package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates. An app's build generates it: it adds the app's own
 * mapper, whose collectDependencies() brings in the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elbelix.apps.agility3d.DataBinderMapperImpl());
  }
}
