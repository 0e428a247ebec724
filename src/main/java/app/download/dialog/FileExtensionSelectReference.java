/*
 * Wraps FileDownloadDialog.selectExtension as a Kotlin function reference of arity one, bound to a
 * dialog, so it can be passed wherever a Function1 taking the extension string is expected. The
 * untyped invoke casts its argument to String and delegates. getOwner, getName and getSignature
 * supply the metadata Kotlin reflection uses to describe the reference.
 */
package app.download.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class FileExtensionSelectReference extends FunctionReference implements Function1 {

    public FileExtensionSelectReference(FileDownloadDialog fileDownloadDialog) {
        // Arity 1 with the dialog as bound receiver; invoke reads the dialog back from the
        // receiver field.
        super(1, fileDownloadDialog);
    }

    @Override
    public Object invoke(Object str) {
        return invoke((String) str);
    }

    public Unit invoke(String str) {
        FileDownloadDialog.selectExtension((FileDownloadDialog) receiver, str);
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FileDownloadDialog.class);
    }

    @Override
    public final String getName() {
        return "onFileExtensionSelect";
    }

    @Override
    public final String getSignature() {
        return "onFileExtensionSelect(Ljava/lang/String;)V";
    }
}
