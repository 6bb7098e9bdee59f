/*
 * Converts between bytes and standard Base64 text. encode packs each 3-byte group into a 24-bit
 * int and emits four alphabet characters, pads a 1- or 2-byte tail with '=', and adds a space
 * after every 15 full groups. decode runs decodeTo into an in-memory stream. decodeTo skips any
 * char at or below ' ' before each 4-char group, so the spaces that encode inserts are accepted,
 * and it stops at the first padded group.
 */
package com.chuanglan.shanyan_sdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base64Codec
{

    // ~ Static fields/initializers

    private static final char      PAD            = '=';

    /**
     * The mime alphabet
     */
    private final static char[]    ALPHABET       = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    // ~ Methods

    //解码
    private static int decodeChar(final char ch)
    {

        // Maps one Base64 char to its 6-bit value. PAD maps to 0 so a padded group can still be
        // summed into a 24-bit int. Any other char throws a RuntimeException.
        if (ch >= 'A' && ch <= 'Z')
        {
            return ch - 'A';
        }
        else if (ch >= 'a' && ch <= 'z')
        {
            return ch - 'a' + 26;
        }
        else if (ch >= '0' && ch <= '9')
        {
            return ch - '0' + 26 + 26;
        }
        else if (ch == '+')
        {
            return 62;
        }
        else if (ch == '/')
        {
            return 63;
        }
        else if (ch == PAD)
        {
            return 0;
        }
        else
        {
            throw new RuntimeException("unexpected code: " + ch);
        }
    }

    /**
     * Encodes the specified data into a base64 string, inserting a space after every 15 groups.
     *
     * @param data
     *          input data
     * @return the encoded string
     */
    public static String encode(final byte[] data)
    {

        final int len = data.length;
        // Only a starting capacity; the output is about four thirds of len plus the spaces, and
        // the StringBuffer grows as needed.
        StringBuffer buf = new StringBuffer((len * 3) / 2);

        // The loop runs only while three whole bytes remain; for inputs shorter than 3 bytes, end
        // is negative and the loop is skipped.
        final int end = len - 3;
        int i = 0;
        int n = 0;

        while (i <= end)
        {
            final int d = ((data[i] & 0x0ff) << 16) | ((data[i + 1] & 0x0ff) << 8) | (data[i + 2] & 0x0ff);

            buf.append(ALPHABET[(d >> 18) & 63]);
            buf.append(ALPHABET[(d >> 12) & 63]);
            buf.append(ALPHABET[(d >> 6) & 63]);
            buf.append(ALPHABET[d & 63]);

            i += 3;
            // The post-increment lets n run 0..14, so the space is added after the 15th group, and
            // n then restarts at 0.
            if (n++ >= 14)
            {
                n = 0;
                buf.append(" ");
            }
        }

        // After the loop, i is len, len-1 or len-2. For len=5, one group leaves i=3, which equals
        // len-2, so two bytes become three chars plus one '='.
        if (i == data.length - 2)
        {
            final int d = ((data[i] & 0x0ff) << 16) | ((data[i + 1] & 255) << 8);
            buf.append(ALPHABET[(d >> 18) & 63]);
            buf.append(ALPHABET[(d >> 12) & 63]);
            buf.append(ALPHABET[(d >> 6) & 63]);
            buf.append(PAD);
        }
        else if (i == data.length - 1)
        {
            // For a single leftover byte (for example len=4, i=3), only its 8 bits matter, giving
            // two chars plus two '='. When len is a multiple of 3 no padding is added, and an
            // empty array gives "".
            final int d = ((data[i] & 0x0ff) << 16);
            buf.append(ALPHABET[(d >> 18) & 63]);
            buf.append(ALPHABET[(d >> 12) & 63]);
            buf.append(PAD);
            buf.append(PAD);
        }

        return buf.toString();
    }

    /**
     * Decodes the input in groups of 4 chars, writing up to 3 bytes per group to the output stream.
     *
     * @param in
     *          Input chars
     * @param out
     *          Ouput stream
     * @throws IOException
     *           when writing to the output stream fails
     */
    private static void decodeTo(final String in, final OutputStream out) throws IOException
    {
        final int limit = in.length();
        int i = 0;

        while (i < limit)
        {
            // skip white space
            while (i < limit && (in.charAt(i) <= ' '))
            {
                i++;
            }

            if (i == limit)
            {
                // finish
                break;
            }

            // Reads four chars without a bounds check. After skipping leading whitespace, a group
            // cut short by the end of the string throws StringIndexOutOfBoundsException.
            // Whitespace inside a group is not skipped.
            final int d = (decodeChar(in.charAt(i)) << 18)
                          + (decodeChar(in.charAt(i + 1)) << 12)
                          + (decodeChar(in.charAt(i + 2)) << 6)
                          + (decodeChar(in.charAt(i + 3)));

            // The first byte is always written. The PAD checks below decide whether one, two or
            // three bytes come out. For example, "QQ==" sums to 0x410000 and yields only the byte
            // 0x41.
            out.write((d >> 16) & 0x0ff);

            // A pad ends decoding, so any chars after a padded group are ignored.
            if (in.charAt(i + 2) == PAD)
            {
                // finished
                return;
            }

            out.write((d >> 8) & 0x0ff);

            if (in.charAt(i + 3) == PAD)
            {
                // finished
                return;
            }

            out.write((d) & 0x0ff);

            i += 4;
        }
    }

    /**
     * Decodes the base64 string
     *
     * @param in
     *          Base64 chars
     * @return Byte array
     */
    public static byte[] decode(final String in)
    {
        ByteArrayOutputStream output = null;

        try
        {
            output = new ByteArrayOutputStream();
            decodeTo(in, output);
            return output.toByteArray();
        }
        catch (final IOException e)
        {
            // Only IOException is wrapped, and without a message. The RuntimeException from
            // decodeChar passes through unchanged.
            throw new RuntimeException();
        }
        finally
        {
            try
            {
                if (null != output)
                {
                    output.close();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

}
