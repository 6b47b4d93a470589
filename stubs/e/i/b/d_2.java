// R8-merged holder of library statics as the first commit calls them; hands on to androidx.room:room-runtime,
// androidx.room:room-ktx, androidx.lifecycle:lifecycle-viewmodel-ktx and androidx.databinding:databinding-adapters.
package e.i.b;

import android.content.Context;
import android.database.Cursor;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class d_2 {
    /** Room.databaseBuilder; the builder's b() is build(). */
    public static <T extends RoomDatabase> Builder<T> s(Context context, Class<T> type, String name) {
        return new Builder<>(Room.databaseBuilder(context, type, name));
    }

    public static final class Builder<T extends RoomDatabase> {
        public final RoomDatabase.Builder<T> builder;

        Builder(RoomDatabase.Builder<T> builder) { this.builder = builder; }

        public T b() { return builder.build(); }
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int v(Cursor cursor, String name) { return CursorUtil.getColumnIndexOrThrow(cursor, name); }

    /** RoomDatabaseKt.withTransaction */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object U(RoomDatabase db, Function1 block, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(db, block, continuation);
    }

    /** TextViewBindingAdapter.setText */
    public static void R(TextView view, CharSequence text) { TextViewBindingAdapter.setText(view, text); }

    /** ViewModelKt.getViewModelScope */
    public static CoroutineScope D(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}
