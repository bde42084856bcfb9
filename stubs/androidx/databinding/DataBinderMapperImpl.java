// Stand-in for the mapper that the data-binding build step generates for an app: it joins the
// app's own mapper (cn.dorrivio.vod.DataBinderMapperImpl) to the runtime.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.dorrivio.vod.DataBinderMapperImpl());
    }
}
