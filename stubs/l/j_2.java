// R8 name of retrofit2.Converter and Converter.Factory as the first commit implements them; Retrofit's calls reach
// the first commit's a() and b() (com.squareup.retrofit2:retrofit).
package l;

import app.text.g0;
import app.text.j0;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public interface j_2<F, T> {
    /** convert */
    Object a(Object value);

    abstract class a extends Converter.Factory {
        /** requestBodyConverter */
        public abstract j_2<?, g0> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, d0 retrofit);

        /** responseBodyConverter */
        public abstract j_2<j0, ?> b(Type type, Annotation[] annotations, d0 retrofit);

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            j_2<?, g0> converter = a(type, parameterAnnotations, methodAnnotations, new d0(retrofit));
            return value -> (RequestBody) converter.a(value);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            j_2<j0, ?> converter = b(type, annotations, new d0(retrofit));
            return body -> converter.a(new j0(body));
        }
    }
}
