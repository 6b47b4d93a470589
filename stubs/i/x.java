// R8 name of okhttp3.Interceptor as the first commit registers it; hands on to com.squareup.okhttp3:okhttp.
package i;

public interface x extends okhttp3.Interceptor {
}
