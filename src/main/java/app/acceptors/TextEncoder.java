package app.acceptors;

public final class TextEncoder extends NavigationUtils {
    @Override
    public final int getEncodingMode() {
        return 2;
    }

    @Override
    public final int encodeChar(char c, StringBuilder builder) {
        if (c == ' ') {
            builder.append((char) 3);
            return 1;
        }
        if (c >= '0' && c <= '9') {
            builder.append((char) (c - ','));
            return 1;
        }
        if (c >= 'a' && c <= 'z') {
            builder.append((char) (c - 'S'));
            return 1;
        }
        if (c >= 0 && c <= 31) {
            builder.append((char) 0);
            builder.append(c);
            return 2;
        }
        if (c >= '!' && c <= '/') {
            builder.append((char) 1);
            builder.append((char) (c - '!'));
            return 2;
        }
        if (c >= ':' && c <= '@') {
            builder.append((char) 1);
            builder.append((char) (c - '+'));
            return 2;
        }
        if (c >= '[' && c <= '_') {
            builder.append((char) 1);
            builder.append((char) (c - 'E'));
            return 2;
        }
        if (c == '`') {
            builder.append((char) 2);
            builder.append((char) (c - '`'));
            return 2;
        }
        if (c >= 'A' && c <= 'Z') {
            builder.append((char) 2);
            builder.append((char) (c - '@'));
            return 2;
        }
        if (c >= '{' && c <= 127) {
            builder.append((char) 2);
            builder.append((char) (c - '`'));
            return 2;
        }
        if (c >= 128) {
            // Upper shift, then encode the character from the lower half.
            builder.append("\u0001\u001e");
            return encodeChar((char) (c - 128), builder) + 2;
        }
        CharClassifier.illegalCharacter(c);
        throw null;
    }
}
