package unnamed

/**
 * Body of ApiService.addContact (`PUT user/roster/{id}/contact`): the user is in the path, the
 * body carries nothing.
 */
class AddContactRequest
