package androidx.activity;

import kotlin.Metadata;

@Metadata(
   d1 = {"\u0000\u0010\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\b`\u0018\u00002\u00020\u0001J\b\u0010\u0003\u001a\u00020\u0002H&\u00f8\u0001\u0000\u0082\u0002\u0006\n\u0004\b!0\u0001¨\u0006\u0004À\u0006\u0001"},
   d2 = {"Landroidx/activity/Cancellable;", "", "Lkotlin/Unit;", "cancel", "activity_release"},
   k = 1,
   mv = {1, 8, 0}
)
public interface Cancellable {
   void cancel();
}
