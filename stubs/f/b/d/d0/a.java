// R8 name of com.google.gson.reflect.TypeToken as the first commit makes it; holds the real TypeToken.get(type) of com.google.code.gson:gson.
package f.b.d.d0;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

public final class a<T> {
    public final TypeToken<T> token;

    @SuppressWarnings("unchecked")
    public a(Type type) { token = (TypeToken<T>) TypeToken.get(type); }
}
