/*
 * Builds the organization list: an "all" item first, selected when no org is chosen, then one item
 * per org with its image URL and its selected, call and new flags.
 */
package unnamed

import io.ralravio.core.domain.organizations.GetOrganizationItemsUseCase

internal fun getOrganizationItems(
    selectedOrg: EditServerInfo?,
    appCallState: CallState?,
    chats: List<Chat>,
    orgs: List<EditServerInfo>,
    useCase: GetOrganizationItemsUseCase,
): List<Any> = buildList {
    add(OrgAllItem(selectedOrg == null))

    // With no call state the set is empty, so no org gets the call flag.
    val callIds = appCallState
        ?.calls
        ?.map { it.chatId }
        ?.toSet()
        ?: emptySet()

    val orgIdsWithCalls = chats
        .filter { it.id in callIds }
        .map { it.organizationId }
        .toSet()

    // With no selected org each id is compared with -1; a missing timeUpdated passes 0L to
    // getImageUrl.
    orgs.forEach { org ->
        add(
            OrgItemData(
                org,
                useCase.organizationItemsRepository.getImageUrl(
                    org,
                    org
                        .timeUpdated
                        ?.toInstant()
                        ?.toEpochMilli()
                        ?: 0L
                ),
                org.id == (selectedOrg?.id ?: -1),
                org.id in orgIdsWithCalls,
                org.isNew(),
            )
        )
    }
}
