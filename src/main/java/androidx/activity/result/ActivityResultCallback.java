package androidx.activity.result;

import kotlin.Metadata;

@Metadata(
   d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00E6\u0080\u0001\u0018\u0000*\u0004\b\u0000\u0010\u00012\u00020\u0002J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00028\u0000H&¢\u0006\u0004\b\u0005\u0010\u0006\u00F8\u0001\u0000\u0082\u0002\u0006\n\u0004\b!0\u0001¨\u0006\u0007À\u0006\u0001"},
   d2 = {"Landroidx/activity/result/ActivityResultCallback;", "O", "", "result", "Lkotlin/Unit;", "onActivityResult", "(Ljava/lang/Object;)V", "activity_release"},
   k = 1,
   mv = {1, 8, 0}
)
public interface ActivityResultCallback<O> {
   void onActivityResult(O result);
}
