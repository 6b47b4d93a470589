package l.i0.a;

import f.b.d.z;

import app.text.g0;
import app.text.j0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import l.d0;
import l.j_2;

public final class a extends j_2.a {

  public final f.b.d.j_2 a;

  /**
   * Keeps one shared instance and hands it, with the adapter looked up for the requested type, to
   * every converter built below.
   */
  public a(f.b.d.j_2 gson) {
    this.a = gson;
  }

  /**
   * Parameter and method annotations are not consulted, so every request type is written the same
   * way.
   */
  @Override public j_2<?, g0> a(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, d0 retrofit) {
    z<?> adapter = a.c(new f.b.d.d0.a<>(type));
    return new b_2<>(a, adapter);
  }

  @Override public j_2<j0, ?> b(Type type, Annotation[] annotations, d0 retrofit) {
    z<?> adapter = a.c(new f.b.d.d0.a<>(type));
    return new c_2<>(a, adapter);
  }
}
