/*
 * Edits a custom name and a note for the user given in the bundle. On first attach, both fields
 * are seeded from the bundle's current values and pushed to the view. Edits then update the
 * fields, and `addUserNote` sends them with the bundle's user id. A successful save exits the
 * flow; an error leaves the screen open and goes to `ErrorHandler`.
 */
package io.ralravio.ui.userinfo

import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import javax.inject.Inject
import unnamed.AddUserNoteBundle
import unnamed.AddUserNoteView
import unnamed.SchedulersProvider
import unnamed.UserNoteInteractor

class AddUserNotePresenter @Inject constructor(
    private val errorHandler: ErrorHandler,
    private val router: FlowRouter,
    private val interactor: UserNoteInteractor,
    private val bundle: AddUserNoteBundle,
    private val schedulers: SchedulersProvider
) : BasePresenter<AddUserNoteView>() {

    private var note: String = ""
    private var customName: String = ""

    fun addUserNote() {
        // Sends the fields as they stand. Before the first attach they are still "".
        interactor.addUserNote(bundle.userId, customName, note)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .toSingle {
                onBackPressed()
            }
            .subscribe(
                {
                },
                {
                    errorHandler.proceed(it)
                }
            )
            .connect()
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Runs once per presenter from `onFirstViewAttach`, so later reattachments keep the user's
     * edits.
     */
    private fun init() {
        note = bundle.currentUserNote
        customName = bundle.currentCustomName

        viewState.setNote(note)
        viewState.setCustomName(customName)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        init()
    }

    fun onNameChange(customName: String) {
        this.customName = customName
    }

    fun onNoteChange(note: String) {
        this.note = note
    }
}
