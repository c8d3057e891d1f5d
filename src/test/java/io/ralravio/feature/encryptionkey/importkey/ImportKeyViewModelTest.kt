package io.ralravio.feature.encryptionkey.importkey

import android.net.Uri
import android.os.Looper
import android.util.Base64
import com.github.terrakok.cicerone.Router
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.io.ByteArrayInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.EncryptionRepository
import unnamed.ImportKeyBundle
import unnamed.ImportKeyState
import unnamed.ScreenContext
import unnamed.StateHolder
import unnamed.StoreProvider

/** Importing a key file: a password that does not open the file is refused on the field, and no key is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ImportKeyViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val keyFile = Uri.parse("content://io.ralravio.test/key.txt")

    // The app scope as the Application fills it; the screen's scope as ImportKeyFragment fills it.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        Toothpick.openScope("app scope")
    }
    private val viewModel = Toothpick.openScopes("app scope", this).installModules(module {
        bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java)))
        bind<StateHolder<*>>().toInstance(StoreProvider(ImportKeyState()))
        bind<ScreenContext<*>>().toClass<SideEffectsImpl<*>>()
        bind<ImportKeyBundle>().toInstance(ImportKeyBundle(keyFile.toString()))
    }).getInstance(ImportKeyViewModel::class.java)

    @After
    fun close() {
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
    }

    @Test
    fun aWrongPasswordIsMarkedOnTheFieldAndNoKeyIsKept() {
        // A key file as an export writes it: base-64 of the AES-encrypted private key.
        val dump = Base64.encodeToString(ByteArray(48) { it.toByte() }, Base64.NO_WRAP)
        shadowOf(app.contentResolver).registerInputStream(keyFile, ByteArrayInputStream(dump.toByteArray()))

        viewModel.onPasswordChange("wrong password")
        viewModel.onImportClick()

        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.state.value.passwordError == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(app.getString(R.string.import_key_password_error), viewModel.state.value.passwordError)
        assertFalse(viewModel.state.value.isLoading)
        assertFalse(appScope.getInstance(EncryptionRepository::class.java).hasKey())
    }
}
