/*
 * Utf8Processor variant that validates byte arrays by plain indexing. A sequence cut off at limit
 * yields a nonzero incomplete state rather than 0.
 */
package com.google.android.gms.internal.play_billing;

final class SafeUtf8Processor extends Utf8Processor {
    SafeUtf8Processor() {
    }

    // Skips leading ASCII, then checks each multi-byte sequence; -1 marks malformed input.
    @Override
    final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        // Every byte was ASCII, as in "abc", so the range is valid.
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte b = bytes[index];
            if (b < 0) {
                if (b >= -32) {
                    if (b >= -16) {
                        // Four-byte lead (F0 and above): fewer than three bytes left means
                        // truncation, so Utf8.incompleteStateFor supplies the state.
                        if (next >= limit - 2) {
                            return Utf8.incompleteStateFor(bytes, next, limit);
                        }
                        int thirdIndex = next + 1;
                        byte second = bytes[next];
                        if (second > -65) {
                            return -1;
                        }
                        // Bits 30 and 31 end up zero only for valid pairs. F0 90 gives 0, while F0
                        // 80 gives -16 (an overlong form) and F4 90 gives 0x40000000 (above
                        // U+10FFFF), so both of those are rejected.
                        int bits = (b << 28) + (second + 112);
                        if ((bits >> 30) != 0) {
                            return -1;
                        }
                        int fourthIndex = thirdIndex + 1;
                        if (bytes[thirdIndex] > -65) {
                            return -1;
                        }
                        next = fourthIndex + 1;
                        if (bytes[fourthIndex] > -65) {
                            return -1;
                        }
                    } else if (next >= limit - 1) {
                        return Utf8.incompleteStateFor(bytes, next, limit);
                    } else {
                        int thirdIndex = next + 1;
                        byte second = bytes[next];
                        // The second byte must be a continuation byte. E0 needs at least A0, and
                        // ED must stay below A0, so E0 80 80 fails.
                        if (second <= -65 && ((b != -32 || second >= -96) && (b != -19 || second < -96))) {
                            next = thirdIndex + 1;
                            if (bytes[thirdIndex] <= -65) {
                                index = next;
                                continue;
                            }
                        }
                        return -1;
                    }
                } else if (next >= limit) {
                    // A two-byte lead as the final byte is returned itself as the nonzero
                    // incomplete state.
                    return b;
                } else {
                    // Leads below C2, including stray continuation bytes, are rejected here.
                    if (b < -62) {
                        return -1;
                    }
                    if (bytes[next] > -65) {
                        return -1;
                    }
                    next++;
                }
            }
            index = next;
        }
        return 0;
    }
}
