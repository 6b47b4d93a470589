// R8 name of okhttp3.RequestBody as the first commit's converter returns it; hands on to com.squareup.okhttp3:okhttp.
package app.text;

public abstract class g0 extends okhttp3.RequestBody {
}
