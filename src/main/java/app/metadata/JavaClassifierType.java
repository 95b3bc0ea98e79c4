/*
 * A type naming a classifier, with raw type arguments, a raw flag and two text forms.
 */
package app.metadata;

import java.util.ArrayList;

public interface JavaClassifierType extends JavaType {
    ArrayList getTypeArguments();
    Classifier getClassifier();
    boolean isRaw();
    String getPresentableText();
    String getCanonicalText();
}
