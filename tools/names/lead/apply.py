#!/usr/bin/env python3
"""Lead's small table: API names that a first-commit class holds under another name (from the __Factory files)."""
import os, re, sys
root = sys.argv[1]
RENAMES = {  # name -> real class, in every file under src/main/java
    'ChatRemote': 'ChatApi', 'ChatBranches': 'ChatApiV2', 'SocketApi': 'RalravioApiRx',
    'MentionsApi': 'ApiService', 'ReactionsFeedApi': 'MessageReactionApi', 'RemindersApi': 'ReminderApi',
}
n = 0
for d, _, fs in os.walk(os.path.join(root, 'src/main/java')):
    for f in fs:
        if not f.endswith(('.java', '.kt')):
            continue
        p = os.path.join(d, f)
        s = open(p, encoding='utf-8').read()
        t = s
        for a, b in RENAMES.items():
            t = re.sub(r'\b' + a + r'\b', b, t)
        if f == 'TypingInteractor.java':
            t = t.replace('import unnamed.TypingSendEvent;', 'import unnamed.TypingRequest;')
            t = t.replace('websocketClient.send(new TypingSendEvent(threadId));', 'websocketClient.sendTyping(new TypingRequest(threadId));')
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
            n += 1
print('lead/apply.py:', n, 'files changed')
