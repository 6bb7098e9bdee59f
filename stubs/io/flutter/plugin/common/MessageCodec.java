// Stand-in for the Flutter embedding (the plugins' host), which can't be had here. In-process the
// host hands creation arguments over as objects, so no codec encodes them.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
