/*
 * A Function1 class whose caseId, fixed at construction, chooses one of nine user-related branches
 * run against a UsersRepository. Cases 0 and 3 take a UsersResponseDto: case 0 maps each user DTO
 * to a domain object through userMapper, and case 3 maps each to an entity through the static
 * RalravioUserDtoToEntityMapper.mapDtoToEntity. Cases 1, 2, 4, 5 and 6 map a list of UserEntity to
 * domain objects through entityToDomainMapper. Case 7 copies a UserDto's id and two-step flag into
 * the repository session, and any other caseId turns a UserDto into a repository observation of
 * that one id. The mapping cases return a new ArrayList in source order.
 */
package unnamed;

import io.ralravio.core.data.user.mapper.RalravioUserDtoToEntityMapper;
import io.ralravio.core.data.user.mapper.RalravioUserEntityToDomainMapper;
import io.ralravio.core.data.user.mapper.RalravioUserMapper;
import io.ralravio.core.data.user.repository.UsersRepository;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class UserMappingFunction implements Function1 {
    public final UsersRepository usersRepository;
    /**
     * Values 0 to 7 pick a case, and any other value takes the default branch.
     */
    public final int caseId;
    public UserMappingFunction(UsersRepository repo, int caseId) {
        this.caseId = caseId;
        this.usersRepository = repo;
    }

    @Override
    public final Object invoke(final Object input) {
        switch (this.caseId) {
            case 0: {
                final UsersResponseDto userDtos = (UsersResponseDto) input;
                final int defaultValue = UsersRepository.DEFAULT_VALUE;
                // getClass() here only null-checks the input and throws NullPointerException for
                // null.
                userDtos.getClass();

                final Iterable<UserItemDto> list = (Iterable) userDtos.getUsers();
                final RalravioUserMapper userMapper = this.usersRepository.userMapper;
                // collectionSizeOrDefault sizes the list to the source size when the source is a
                // Collection, and to 10 otherwise.
                final ArrayList list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                // Each DTO maps to exactly one domain user, so the result keeps the length and
                // order of getUsers(), and an empty user list gives an empty list.
                for (final UserItemDto element : list) {
                    list2.add(userMapper.toDomain(element));
                }

                return list2;
            }
            case 1: {
                List userEntities = (List) input;
                int defaultValue = UsersRepository.DEFAULT_VALUE;
                userEntities.getClass();
                Iterable<UserEntity> iterable = (Iterable<UserEntity>) userEntities;
                // Each input entity gives one domain element in the same position.
                RalravioUserEntityToDomainMapper entityMapper = this.usersRepository.entityToDomainMapper;
                ArrayList destList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (UserEntity userEntity : iterable) {
                    destList.add(entityMapper.toDomain(userEntity));
                }
                return destList;
            }
            // Same mapping as case 1.
            case 2: {
                List entityList = (List) input;
                int defaultValue = UsersRepository.DEFAULT_VALUE;
                entityList.getClass();
                Iterable<UserEntity> collection = (Iterable<UserEntity>) entityList;
                RalravioUserEntityToDomainMapper entityMapper2 = this.usersRepository.entityToDomainMapper;
                ArrayList resultList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));
                for (UserEntity entity2 : collection) {
                    resultList2.add(entityMapper2.toDomain(entity2));
                }
                return resultList2;
            }
            case 3: {
                UsersResponseDto userDto = (UsersResponseDto) input;
                final int defaultValue = UsersRepository.DEFAULT_VALUE;
                userDto.getClass();
                final Iterable<UserItemDto> users = (Iterable) userDto.getUsers();
                // Produces entities rather than domain objects, one per DTO, through the static
                // mapDtoToEntity.
                final RalravioUserDtoToEntityMapper mapper = this.usersRepository.dtoToEntityMapper;
                final ArrayList list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
                for (final UserItemDto itemDto : users) {
                    list2.add(RalravioUserDtoToEntityMapper.mapDtoToEntity(itemDto));
                }
                return list2;
            }
            // Same mapping as case 1.
            case 4: {
                List list1 = (List) input;
                int defaultValue = UsersRepository.DEFAULT_VALUE;
                list1.getClass();
                Iterable<UserEntity> entities = (Iterable<UserEntity>) list1;
                RalravioUserEntityToDomainMapper mapper3 = this.usersRepository.entityToDomainMapper;
                ArrayList resultList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
                for (UserEntity entity3 : entities) {
                    resultList3.add(mapper3.toDomain(entity3));
                }
                return resultList3;
            }
            // Same mapping as case 1.
            case 5: {
                List list0 = (List) input;
                int defaultValue = UsersRepository.DEFAULT_VALUE;
                list0.getClass();
                Iterable<UserEntity> entityIterable = (Iterable<UserEntity>) list0;
                RalravioUserEntityToDomainMapper domainMapper4 = this.usersRepository.entityToDomainMapper;
                ArrayList domainList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityIterable, 10));
                for (UserEntity entityItem : entityIterable) {
                    domainList.add(domainMapper4.toDomain(entityItem));
                }
                return domainList;
            }
            // Same mapping as case 1.
            case 6: {
                List listA = (List) input;
                int defaultValue = UsersRepository.DEFAULT_VALUE;
                listA.getClass();
                Iterable<UserEntity> entityList = (Iterable<UserEntity>) listA;
                RalravioUserEntityToDomainMapper entityDomainMapper = this.usersRepository.entityToDomainMapper;
                ArrayList resultList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entityList, 10));
                for (UserEntity entity4 : entityList) {
                    resultList4.add(entityDomainMapper.toDomain(entity4));
                }
                return resultList4;
            }
            case 7: {
                UserDto userDto = (UserDto) input;
                // Writes the id and then the two-step flag into the shared session and returns
                // Unit; there is no upfront null check, but a null input still fails at getId().
                this.usersRepository.session.setUserId(userDto.getId());
                this.usersRepository.session.setTwoStepEnabled(userDto.getTwoStepEnabled());
                return Unit.INSTANCE;
            }
            default: {
                UserDto dto = (UserDto) input;
                int defaultValue = UsersRepository.DEFAULT_VALUE;
                dto.getClass();
                // Wraps the single id in a one-element list and returns whatever observeUsersByIds
                // returns for it.
                return this.usersRepository.observeUsersByIds(CollectionsKt.listOf(dto.getId()));
            }
        }
    }
}
