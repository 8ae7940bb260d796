/*
 * Creates threads named with a fixed prefix and a counter shared by every thread this factory
 * creates.
 */
package tasks;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class IronSourceThreadFactory implements ThreadFactory {
  public final AtomicInteger threadCount = new AtomicInteger();

  @Override
  public final Thread newThread(Runnable runnable) {
    Intrinsics.checkNotNullParameter(runnable, "r");
    // incrementAndGet makes the first name IronSourceThread-1, then -2, and keeps the numbers
    // distinct under concurrent calls. Locale.ENGLISH keeps the digits ASCII.
    String format = String.format(Locale.ENGLISH, "%s-%d", "IronSourceThread", this.threadCount.incrementAndGet());
    Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
    return new Thread(runnable, format);
  }
}
