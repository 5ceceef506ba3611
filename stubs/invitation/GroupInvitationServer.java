package invitation;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Stand-in for the group invitation server. */
public final class GroupInvitationServer {
    public static final GroupInvitationServer INSTANCE = new GroupInvitationServer();

    private final Map<String, Set<String>> members = new HashMap<>();
    private final Map<String, String> tickets = new HashMap<>();

    public int getMaxMembers() {
        return 500;
    }

    public synchronized void createGroup(String groupId, Set<String> memberIds) {
        members.put(groupId, new LinkedHashSet<>(memberIds));
        tickets.remove(groupId);
    }

    public synchronized String getTicket(String groupId, boolean renew) {
        group(groupId);
        if (renew || !tickets.containsKey(groupId)) {
            tickets.put(groupId, UUID.randomUUID().toString().replace("-", ""));
        }
        return tickets.get(groupId);
    }

    public synchronized Set<String> invite(String groupId, Set<String> memberIds) {
        Set<String> group = group(groupId);
        Set<String> after = new LinkedHashSet<>(group);
        after.addAll(memberIds);
        if (after.size() > getMaxMembers()) {
            throw new IllegalStateException("group full: " + groupId);
        }
        group.addAll(memberIds);
        return new LinkedHashSet<>(group);
    }

    private Set<String> group(String groupId) {
        Set<String> group = members.get(groupId);
        if (group == null) {
            throw new IllegalArgumentException("no group " + groupId);
        }
        return group;
    }
}
