/*
 * Converts between byte arrays and standard Base64 text, using the alphabet A–Z, a–z, 0–9, '+' and
 * '/', with '=' as padding. A static initializer fills two lookup tables once: ENCODE_TABLE maps
 * each 6-bit value to its character, and DECODE_TABLE maps each ASCII code to its 6-bit value or
 * -1. encode packs every 3 input bytes into 4 characters and pads a final 1- or 2-byte remainder.
 * decode strips whitespace, checks each character against DECODE_TABLE and reverses the packing.
 * Both return null for null input, and decode also returns null for malformed text instead of
 * throwing.
 */
package com.cyrolia.jtCar.http.base;

import java.io.UnsupportedEncodingException;

public final class Base64Codec {
    /**
     * Number of 6-bit values, and so the length of ENCODE_TABLE.
     */
    private static final int ALPHABET_SIZE = 64;
    /**
     * DECODE_TABLE covers only codes 0–127, which is why isBase64Char checks this bound before it
     * indexes.
     */
    private static final int ASCII_SIZE = 128;
    private static final int BITS_PER_GROUP = 24;
    private static final int BITS_PER_BYTE = 8;
    /**
     * Indexed by character code; holds the 6-bit value of each alphabet character and -1 for
     * everything else, including '=' and whitespace.
     */
    private static byte[] DECODE_TABLE;
    private static char[] ENCODE_TABLE;
    private static final int NIBBLE_SHIFT = 16;
    /**
     * decode accepts this character only in the last two positions of the text; anywhere else it
     * fails isBase64Char and the result is null.
     */
    private static char PAD_CHAR;
    private static final int SIGN_BIT_MASK = -128;
    private static final int SIX_BIT_SHIFT = 4;

    static {
        PAD_CHAR = '=';
        DECODE_TABLE = new byte[ASCII_SIZE];
        ENCODE_TABLE = new char[ALPHABET_SIZE];
        int i;
        // Every code is marked invalid first, so only the ranges set below decode to a value.
        for (i = 0; i < ASCII_SIZE; i++) {
            DECODE_TABLE[i] = (byte) -1;
        }
        // 'A'..'Z' (65..90) map to 0..25; for example, 'T' (84) gives 84 - 65 = 19.
        for (i = 90; i >= 65; i--) {
            DECODE_TABLE[i] = (byte) (i - 65);
        }
        // 'a'..'z' map to 26..51; for example, 'u' (117) gives 117 - 97 + 26 = 46.
        for (i = 122; i >= 97; i--) {
            DECODE_TABLE[i] = (byte) ((i - 97) + 26);
        }
        // '0'..'9' map to 52..61.
        for (i = 57; i >= 48; i--) {
            DECODE_TABLE[i] = (byte) ((i - 48) + 52);
        }
        // '+' (43) is 62 and '/' (47) is 63, the last two alphabet entries.
        DECODE_TABLE[43] = (byte) 62;
        DECODE_TABLE[47] = (byte) 63;
        // The encode table is the inverse of the ranges above, so DECODE_TABLE[ENCODE_TABLE[v]] ==
        // v for every v in 0..63.
        for (i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) (i + 65);
        }
        int offset = 0;
        for (i = 26; i <= 51; i++) {
            ENCODE_TABLE[i] = (char) (offset + 97);
            offset++;
        }
        offset = 0;
        for (i = 52; i <= 61; i++) {
            ENCODE_TABLE[i] = (char) (offset + 48);
            offset++;
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Only these four characters are dropped before decoding; any other character outside the
     * alphabet makes decode return null.
     */
    private static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    private static boolean isPadChar(char c) {
        return c == PAD_CHAR;
    }

    /**
     * The range check must come first, because it stops chars of 128 and above from indexing past
     * DECODE_TABLE.
     */
    private static boolean isBase64Char(char c) {
        return c < ASCII_SIZE && DECODE_TABLE[c] != (byte) -1;
    }

    /**
     * Returns null for null input and an empty string for an empty array. Each full 3-byte group
     * becomes 4 characters: bytes 77, 97, 110 (bits 01001101 01100001 01101110) split into 19, 22,
     * 5, 46 and encode to "TWFu".
     */
    public static String encode(byte[] raw) {
        if (raw == null) {
            return null;
        }
        int bitsRemaining = raw.length * 8;
        String rv = "";
        if (bitsRemaining == 0) {
            return rv;
        }
        int nextIndex;
        int encodedCharIndex;
        // Bits left after the full 24-bit groups; this can only be 0, 8 or 16, because the input
        // is whole bytes.
        int leftOver = bitsRemaining % 24;
        int fullGroups = bitsRemaining / 24;
        // The output has 4 characters per group, and a partial final group counts as a whole one.
        // For example, 5 bytes give 40 bits, which is one full group plus 16 left over, so 8
        // characters.
        char[] encodedChars = new char[(!(leftOver != 0) ? fullGroups : fullGroups + 1) * 4];
        int rawIndex = 0;
        int encodedIndex = 0;
        // right shifts of negative bytes clear the copied sign bits again
        for (int group = 0; group < fullGroups; group++) {
            nextIndex = rawIndex + 1;
            byte byte1 = raw[rawIndex];
            rawIndex = nextIndex + 1;
            byte byte2 = raw[nextIndex];
            nextIndex = rawIndex + 1;
            byte byte3 = raw[rawIndex];
            // The 24 bits split into four 6-bit indices: b3 is the top 6 bits of byte1, b0 its low
            // 2 bits, b1 the high 4 bits of byte2, and b2 the high 2 bits of byte3.
            byte b0 = (byte) (byte1 & 3);
            byte b1 = (byte2 & -128) == 0 ? (byte) (byte2 >> 4) : (byte) ((byte2 >> 4) ^ 240);
            byte b2 = (byte3 & -128) == 0 ? (byte) (byte3 >> 6) : (byte) ((byte3 >> 6) ^ 252);
            byte b3 = (byte1 & -128) == 0 ? (byte) (byte1 >> 2) : (byte) ((byte1 >> 2) ^ 192);
            encodedCharIndex = encodedIndex + 1;
            encodedChars[encodedIndex] = ENCODE_TABLE[b3];
            encodedIndex = encodedCharIndex + 1;
            // The second index joins byte1's low 2 bits with byte2's high 4 bits.
            encodedChars[encodedCharIndex] = ENCODE_TABLE[b1 | (b0 << 4)];
            encodedCharIndex = encodedIndex + 1;
            // The third index joins byte2's low 4 bits with byte3's high 2 bits; the fourth is
            // byte3's low 6 bits.
            encodedChars[encodedIndex] = ENCODE_TABLE[b2 | (byte2 & 15) << 2];
            encodedIndex = encodedCharIndex + 1;
            encodedChars[encodedCharIndex] = ENCODE_TABLE[byte3 & 63];
            rawIndex = nextIndex;
        }
        // With one byte left, its bits fill one index and the top 2 bits of a second index whose
        // low 4 bits are zero, and two pad characters finish the quadruple. Byte 77 gives 19 and
        // 16, so "TQ==".
        if (leftOver == 8) {
            byte byte1 = raw[rawIndex];
            byte b0 = (byte) (byte1 & 3);
            byte b3 = (byte1 & -128) == 0 ? (byte) (byte1 >> 2) : (byte) ((byte1 >> 2) ^ 192);
            encodedCharIndex = encodedIndex + 1;
            encodedChars[encodedIndex] = ENCODE_TABLE[b3];
            encodedIndex = encodedCharIndex + 1;
            encodedChars[encodedCharIndex] = ENCODE_TABLE[b0 << 4];
            nextIndex = encodedIndex + 1;
            encodedChars[encodedIndex] = PAD_CHAR;
            encodedChars[nextIndex] = PAD_CHAR;
            encodedIndex = nextIndex;
        } else if (leftOver == 16) {
            byte byte1 = raw[rawIndex];
            byte byte2 = raw[rawIndex + 1];
            byte b0 = (byte) (byte1 & 3);
            byte b1 = (byte2 & -128) == 0 ? (byte) (byte2 >> 4) : (byte) ((byte2 >> 4) ^ 240);
            byte b2 = (byte) (byte2 & 15);
            byte b3 = (byte1 & -128) == 0 ? (byte) (byte1 >> 2) : (byte) ((byte1 >> 2) ^ 192);
            encodedCharIndex = encodedIndex + 1;
            encodedChars[encodedIndex] = ENCODE_TABLE[b3];
            encodedIndex = encodedCharIndex + 1;
            encodedChars[encodedCharIndex] = ENCODE_TABLE[b1 | (b0 << 4)];
            encodedCharIndex = encodedIndex + 1;
            encodedChars[encodedIndex] = ENCODE_TABLE[b2 << 2];
            nextIndex = encodedCharIndex + 1;
            encodedChars[encodedCharIndex] = PAD_CHAR;
            encodedIndex = nextIndex;
        }
        return new String(encodedChars);
    }

    /**
     * Whitespace is removed first, and the remaining length must then be a multiple of 4. If it is
     * not, or if any character is outside the alphabet, or the padding pattern is bad, the result
     * is null. Empty or all-whitespace text yields an empty array.
     */
    public static byte[] decode(String encoded) {
        if (encoded == null) {
            return null;
        }
        // The work happens on a fresh array, because removeWhitespace compacts it in place.
        char[] base64Data = encoded.toCharArray();
        // Afterwards only the first len chars matter; the tail keeps stale characters and is never
        // read.
        int len = removeWhitespace(base64Data);
        if (len % 4 != 0) {
            return null;
        }
        int numberQuadruple = len / 4;
        if (numberQuadruple == 0) {
            return new byte[0];
        }
        int decodedDataLength;
        byte d1;
        byte d2;
        byte d4Value;
        int i = 0;
        // Sized for the no-padding case; padded input is copied into a shorter array at the end.
        byte[] decodedData = new byte[(numberQuadruple * 3)];
        int dataIndex = 0;
        int encodedIndex = 0;
        // Every quadruple except the last is decoded here, because only the last may carry
        // padding.
        while (dataIndex < numberQuadruple - 1) {
            int tempIndex = encodedIndex + 1;
            char c0 = base64Data[encodedIndex];
            if (!isBase64Char(c0)) {
                return null;
            }
            encodedIndex = tempIndex + 1;
            char c1 = base64Data[tempIndex];
            if (!isBase64Char(c1)) {
                return null;
            }
            tempIndex = encodedIndex + 1;
            char c2 = base64Data[encodedIndex];
            if (!isBase64Char(c2)) {
                return null;
            }
            encodedIndex = tempIndex + 1;
            char c3 = base64Data[tempIndex];
            if (!isBase64Char(c3)) {
                return null;
            }
            byte b0 = DECODE_TABLE[c0];
            byte b1 = DECODE_TABLE[c1];
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            decodedDataLength = i + 1;
            // Three bytes are rebuilt from four 6-bit values as 6+2, 4+4 and 2+6 bits; the byte
            // cast cuts each int result to 8 bits.
            decodedData[i] = (byte) ((b0 << 2) | (b1 >> 4));
            i = decodedDataLength + 1;
            decodedData[decodedDataLength] = (byte) (((b1 & 15) << 4) | ((b2 >> 2) & 15));
            decodedDataLength = i + 1;
            decodedData[i] = (byte) ((b2 << 6) | b3);
            dataIndex++;
            i = decodedDataLength;
        }
        // In every accepted ending, the first two characters of the last quadruple must be
        // alphabet characters.
        int tempIndex = encodedIndex + 1;
        char d = base64Data[encodedIndex];
        if (!isBase64Char(d)) {
            return null;
        }
        encodedIndex = tempIndex + 1;
        char d32 = base64Data[tempIndex];
        if (!isBase64Char(d32)) {
            return null;
        }
        d1 = DECODE_TABLE[d];
        d2 = DECODE_TABLE[d32];
        tempIndex = encodedIndex + 1;
        d = base64Data[encodedIndex];
        char d4 = base64Data[tempIndex];
        // With no padding, the last quadruple decodes like the others and the full-size array is
        // returned.
        if (isBase64Char(d) && isBase64Char(d4)) {
            byte d3 = DECODE_TABLE[d];
            d4Value = DECODE_TABLE[d4];
            int decodedDataLength2 = i + 1;
            decodedData[i] = (byte) ((d1 << 2) | (d2 >> 4));
            decodedDataLength = decodedDataLength2 + 1;
            decodedData[decodedDataLength2] = (byte) (((d2 & 15) << 4) | ((d3 >> 2) & 15));
            i = decodedDataLength + 1;
            decodedData[decodedDataLength] = (byte) ((d3 << 6) | d4Value);
            return decodedData;
        }
        // last quadruple ends in "==": one byte left
        if (isPadChar(d) && isPadChar(d4)) {
            // Under "==", the low 4 bits of the second value carry no data; a nonzero value is
            // rejected, not dropped.
            if ((d2 & 15) != 0) {
                return null;
            }
            // The bytes decoded so far are copied into an array one byte longer. Here i equals
            // dataIndex * 3, which is the next free slot.
            byte[] tmp = new byte[((dataIndex * 3) + 1)];
            System.arraycopy(decodedData, 0, tmp, 0, dataIndex * 3);
            tmp[i] = (byte) ((d1 << 2) | (d2 >> 4));
            return tmp;
        }
        // last quadruple ends in a single "=": two bytes left
        if (isBase64Char(d) && isPadChar(d4)) {
            byte d3 = DECODE_TABLE[d];
            // For a single pad, the low 2 bits of the third value must be zero. For example,
            // "TWE=" gives 19, 22, 4, which decodes to 77 and 97.
            if ((d3 & 3) == 0) {
                byte[] tmp = new byte[((dataIndex * 3) + 2)];
                System.arraycopy(decodedData, 0, tmp, 0, dataIndex * 3);
                tmp[i] = (byte) ((d1 << 2) | (d2 >> 4));
                tmp[i + 1] = (byte) (((d2 & 15) << 4) | ((d3 >> 2) & 15));
                return tmp;
            }
        }
        // Any other ending, such as '=' followed by an alphabet character, is rejected.
        return null;
    }

    /**
     * Moves the non-whitespace chars to the front of data in their original order and returns how
     * many there are; null gives 0.
     */
    private static int removeWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }
        int newSize = 0;
        int len = data.length;
        for (int i = 0; i < len; i++) {
            if (!isWhitespace(data[i])) {
                data[newSize] = data[i];
                newSize++;
            }
        }
        return newSize;
    }

    /**
     * Encodes the UTF-8 bytes of the string. A null argument throws NullPointerException here,
     * unlike encode, which returns null. If the charset is unsupported, the stack trace is printed
     * and an empty string is returned.
     */
    public static String encodeUTF8(String user) {
        try {
            return encode(user.getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
