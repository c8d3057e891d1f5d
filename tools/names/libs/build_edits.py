#!/usr/bin/env python3
"""Writes edits.tsv: per-file regex edits (on code with comments/strings blanked) for library
members that no class/member row expresses: R8 member names of Gson and OkHttp in the network
and Gson set-up files, and setters that R8 had inlined into field writes."""
import os
HERE = os.path.dirname(os.path.abspath(__file__))
rows = []
def add(f, rx, rep): rows.append((f, rx, rep))
N = 'src/main/java/io/ralravio/core/network/'
for F in ['src/main/java/io/ralravio/core/data/chats/visits/ChatVisitsRepositoryImpl.java',
          'src/main/java/io/ralravio/core/data/sections/edit/SectionsTreeEditor.java']:
    add(F, r'\.members\.(entrySet|get|remove)(?=\s*\()', r'.\1')
G = N + 'di/GsonProvider.java'
for rx, rep in [(r'\.k\(\)', '.getAsJsonObject()'), (r'(?<!Forest)(?<!\ba)\.w\(', '.get('), (r'\.q\(\)', '.getAsString()'),
                (r'\.f\(\)', '.getAsJsonArray()'), (r'\.a\.containsKey\(', '.has('),
                (r'new Gson\(\)\.[ab]\(', 'new Gson().fromJson('), (r'\bbuilder\.c\(', 'builder.registerTypeAdapter('),
                (r'\bbuilder\.h = ([^;\n]+);', r'builder.setDateFormat(\1);'), (r'new Gson\(builder\)', 'builder.create()')]:
    add(G, rx, rep)
A = N + 'authenticator/RalravioAuthenticator.java'
for rx, rep in [(r'\bresponse\.a\.a\.i\b', 'response.request().url().toString()'),
                (r'\bresponse\.a\.a\b', 'response.request().url()'),
                (r'\bresponse\.a\b(?!\s*\()', 'response.request()'),
                (r'\bresponse\.g\.string\(\)', 'response.body().string()'),
                (r'\bprevious\.k\b(?!\s*\()', 'previous.priorResponse()'),
                (r'\bprior\.d\b(?!\s*\()', 'prior.code()'),
                (r'\bbuilder\.b\(COOKIE,', 'builder.header(COOKIE,'),
                (r'new Request\(builder\)', 'builder.build()'),
                (r'getLog\(\)\.f\(', 'getLog().i('),
                (r'\brequest\.c\.e\(', 'request.header(')]:
    add(A, rx, rep)
for F in [A, N + 'di/api/EitherOkHttpClientProvider.java', N + 'diagnostics/MirrorProbe.java',
          N + 'di/api/OkHttpClientProvider.java', N + 'di/api/GlideOkHttpClientProvider.java']:
    for rx, rep in [(r'\bbuilder\.(?:a|connectTimeout)\((\w+)\);', r'builder.connectTimeout(\1, java.util.concurrent.TimeUnit.SECONDS);'),
                    (r'\bbuilder\.(?:b|readTimeout)\((\w+)\);', r'builder.readTimeout(\1, java.util.concurrent.TimeUnit.SECONDS);'),
                    (r'\bbuilder\.(?:k|cookieJar) = ([^;\n]+);', r'builder.cookieJar(\1);'),
                    (r'\bbuilder\.(?:h|authenticator) = ([^;\n]+);', r'builder.authenticator(\1);'),
                    (r'\bbuilder\.(?:e|eventListenerFactory) = ([^;\n]+);', r'builder.eventListenerFactory(\1);'),
                    (r'\bbuilder\.(?:c_3|interceptors)\.add\(', 'builder.interceptors().add('),
                    (r'\bbuilder\.(?:d|networkInterceptors)\.add\(', 'builder.networkInterceptors().add(')]:
        add(F, rx, rep)
M = N + 'diagnostics/MirrorProbe.java'
for rx, rep in [(r'if \(!dns\.equals\(builder\.l\)\) \{\s*builder\.D = null;\s*\}\s*builder\.l = dns;', 'builder.dns(dns);'),
                (r'\bbuilder\.b = (new ConnectionPool\([^;\n]*\));', r'builder.connectionPool(\1);'),
                (r'\bbuilder\.i = (\w+);', r'builder.followRedirects(\1);'),
                (r'\bbuilder\.f = (\w+);', r'builder.retryOnConnectionFailure(\1);'),
                (r'\bbuilder\.w = Util\.b\((\w+), "[^"\n]*"\);', r'builder.callTimeout(\1, unit);'),
                (r'TimeZone utc = Util\.a;', 'TimeZone utc = Util.UTC;'),
                (r'\bbuilder\.d\((\w+)\);', r'builder.url(\1);'),
                (r'\bbuilder\.b\(("[^"\n]*"),', r'builder.header(\1,'),
                (r'new Request\(builder\)', 'builder.build()'),
                (r'\bresponse\.d\b(?!\s*\()', 'response.code()'),
                (r'\bprobe\.resolver\.a\(', 'probe.resolver.lookup('),
                (r'\bDns\.a\b(?!\s*\()', 'Dns.SYSTEM'),
                (r'\bhandshake\.a_4\.a\(\)', 'handshake.tlsVersion().javaName()')]:
    add(M, rx, rep)
E = N + 'di/api/EitherOkHttpClientProvider.java'
for rx, rep in [(r'(for \(String header : [^\n]*?\)\s*\{)\s*TreeSet<String> redacted = new TreeSet<>\(String\.CASE_INSENSITIVE_ORDER\);\s*[\w.]+\(redacted, logging\.b_3\);\s*redacted\.add\(header\);\s*logging\.b_3 = redacted;',
                 r'\1\n      logging.redactHeader(header);'),
                (r'new (?:tu4|HttpLoggingInterceptor)\(null, 1, null\)', 'new HttpLoggingInterceptor()'),
                (r'\blogging\.d = (?:tu4\.b|HttpLoggingInterceptor\.Level)\.(\w+);', r'logging.level(HttpLoggingInterceptor.Level.\1);'),
                (r'\bbuilder\.b = collector;', 'builder.collector(collector);'),
                (r'\bbuilder\.c = ([^;\n]+);', r'builder.redactHeaders(\1);'),
                (r'return new (?:dw1|ChuckerInterceptor)\(builder, null\);', 'return builder.build();'),
                (r'chain\.request\(\)\.c\.q\(\)\.contains\(',
                 'String.valueOf(chain.request().body() == null ? null : chain.request().body().contentType()).contains('),
                (r'return chain\.g\(chain\.request\(\)\);', 'return chain.proceed(chain.request());')]:
    add(E, rx, rep)
O = N + 'di/api/OkHttpClientProvider.java'
for rx, rep in [(r'(for \(String value: [^\n]*?\)\s*\{)\s*TreeSet<String> headers = new TreeSet<>\(String\.CASE_INSENSITIVE_ORDER\);\s*[\w.]+\(headers, requestLogger\.headersToRedact\);\s*headers\.add\(value\);\s*requestLogger\.headersToRedact = headers;',
                 r'\1\n      requestLogger.redactHeader(value);'),
                (r'new (?:RequestLogger|HttpLoggingInterceptor)\(null, 1, null\)', 'new HttpLoggingInterceptor()'),
                (r'\bbuilder\.collector = collector;', 'builder.collector(collector);'),
                (r'\bbuilder\.headersToRedact = ([^;\n]+);', r'builder.redactHeaders(\1);'),
                (r'return new ChuckerInterceptor\(builder, null\);', 'return builder.build();'),
                (r'(?:RetentionPeriod|RetentionManager)\.Period\.', 'RetentionManager.Period.')]:
    add(O, rx, rep)
L = N + 'di/api/LoggingInterceptor.java'
for rx, rep in [(r'\blogger\.level = level;', 'logger.level(level);'),
                (r'chain\.request\(\)\.body\.contentType\(\)\.contains\(',
                 'String.valueOf(chain.request().body() == null ? null : chain.request().body().contentType()).contains(')]:
    add(L, rx, rep)
# RxJava: R8 names of subscribeOn/observeOn (Single i/f, Flowable/Observable g/c), told apart by
# the app's Schedulers argument: io -> subscribeOn, ui/main -> observeOn. Every file.
add('*', r'\.(?:i|g)\(((?:this\.)?schedulers\.io\(\))\)', r'.subscribeOn(\1)')
add('*', r'\.(?:f|c)\(((?:this\.)?schedulers\.(?:ui|main)\(\))\)', r'.observeOn(\1)')
# Single.subscribe(SingleObserver) under its R8 name, where the observer is built in place
add('*', r'\.b\(((?:new\s+)?(?:ConsumerSingleObserver|te2)\b)', r'.subscribe(\1')
# Gson's R8 member names in the socket event parser
S = 'src/main/java/unnamed/SocketEvent.kt'
for rx, rep in [(r'\.k\(\)', '.getAsJsonObject()'), (r'(\.|(?<![\w$.]))w\(', r'\1get('), (r'\.e\(\)', '.getAsInt()'),
                (r'\.q\(\)', '.getAsString()'), (r'\.f\(\)', '.getAsJsonArray()')]:
    add(S, rx, rep)
# Room: the suspend transaction (androidx.room.withTransaction, room-runtime 2.7+)
for F in ['src/main/java/unnamed/TransactionReference.kt', 'src/main/java/unnamed/TransactionReferenceAlt.kt']:
    add(F, r'\breceiver\.n\(block\)', 'receiver.withTransaction(block)')
    add(F, r'(?m)^(import androidx\.room\.RoomDatabase)$(?![\s\S]*^import androidx\.room\.withTransaction$)',
        r'\1\nimport androidx.room.withTransaction')
add('src/main/java/io/ralravio/core/network/socket/RalravioWebSocketTransportImpl.kt',
    r'\bokHttpClient\.openWebSocket\(', 'okHttpClient.newWebSocket(')
# NotificationCompat.Builder / Person.Builder / MessagingStyle: R8 had inlined their setters into
# field writes (androidx.core 1.16)
NOTIF = ['src/main/java/io/ralravio/platform/AndroidNativeNotificationController.java',
         'src/main/java/io/ralravio/platform/CallService.java',
         'src/main/java/io/ralravio/core/data/file/upload/UploadNotifications.java']
LIM = r'(?:NotificationBuilder|NotificationCompat\.Builder)\.limit(?:Length|Text)\(([^;\n]*)\);'
for F in NOTIF:
    for field, setter in [('subText', 'setSubText'), ('contentTitle', 'setContentTitle'), ('contentText', 'setContentText')]:
        add(F, r'\bbuilder\.' + field + r' = ' + LIM, r'builder.' + setter + r'(\1);')
    for field, setter in [('groupKey', 'setGroup'), ('onlyAlertOnce', 'setOnlyAlertOnce'), ('groupSummary', 'setGroupSummary'),
                          ('showWhen', 'setShowWhen'), ('contentIntent', 'setContentIntent'), ('number', 'setNumber'),
                          ('category', 'setCategory'), ('color', 'setColor'), ('channelId', 'setChannelId')]:
        add(F, r'\bbuilder\.' + field + r' = ([^;\n]+);', r'builder.' + setter + r'(\1);')
    for flag, setter in [('2', 'setOngoing'), ('8', 'setOnlyAlertOnce'), ('16', 'setAutoCancel')]:
        add(F, r'\bbuilder\.setFlag\(' + flag + r', (\w+)\);', r'builder.' + setter + r'(\1);')
    add(F, r'\bbuilder\.(?:notification|mNotification)\.icon = ([^;\n]+);', r'builder.setSmallIcon(\1);')
    add(F, r'\bbuilder\.actions\.add\(', 'builder.addAction(')
    add(F, r'\bbuilder\.setAvatar\(', 'builder.setLargeIcon(')
# the Notification that the builder holds is not public: its fields go through the setters
add(NOTIF[0], r'(?m)^[ \t]*Notification notification = builder\.(?:notification|mNotification);[ \t]*\n', '')
for field, setter in [('icon', 'setSmallIcon'), ('deleteIntent', 'setDeleteIntent'), ('when', 'setWhen')]:
    add(NOTIF[0], r'\bnotification\.' + field + r' = ([^;\n]+);', r'builder.' + setter + r'(\1);')
add(NOTIF[2], r'\bbuilder\.progressMax = (\w+);\s*builder\.progress = (\w+);\s*builder\.indeterminate = (\w+);',
    r'builder.setProgress(\1, \2, \3);')
for v in ['youBuilder', 'authorBuilder']:
    add(NOTIF[0], r'\b' + v + r'\.bot = (\w+);', v + r'.setBot(\1);')
    add(NOTIF[0], r'\b' + v + r'\.icon = IconCompat\.c\(([^;\n]*)\);', v + r'.setIcon(IconCompat.createWithBitmap(\1));')
    add(NOTIF[0], r'\b' + v + r'\.name = ([^;\n]+);', v + r'.setName(\1);')
add(NOTIF[0], r'\bstyle\.conversationTitle = ([^;\n]+);', r'style.setConversationTitle(\1);')
add(NOTIF[0], r'ArrayList<((?:NotificationCompat\.)?MessagingStyle\.Message)> styleMessages = style\.messages;',
    r'java.util.List<\1> styleMessages = style.getMessages();')
# media3 1.11: the audio player built ExoPlayer through package-private members; public API instead
A3 = 'src/main/java/io/ralravio/core/audio/internal/Media3AudioPlayerController.java'
add(A3, r'\bitemBuilder\.uri = ([^;\n]+);', r'itemBuilder.setUri(\1);')
add(A3, r'\bmediaSourceFactory\.dataSourceFactory = factory;\s*DefaultMediaSourceFactory\.DelegateFactoryLoader loader = '
        r'mediaSourceFactory\.delegateFactoryLoader;\s*if \(factory != loader\.dataSourceFactory\) \{\s*loader\.dataSourceFactory = factory;'
        r'\s*loader\.mediaSourceFactorySuppliers\.clear\(\);\s*loader\.mediaSourceFactories\.clear\(\);\s*\}',
    'mediaSourceFactory.setDataSourceFactory(factory);')
add(A3, r'\b\w+\.checkState\(!builder\.buildCalled\);\s*builder\.mediaSourceFactorySupplier = new \w+\(mediaSourceFactory, 2\);'
        r'\s*\w+\.checkState\(!builder\.buildCalled\);\s*builder\.buildCalled = true;\s*(\w+) it = new \w+\(builder, null\);',
    r'builder.setMediaSourceFactory(mediaSourceFactory);\n        \1 it = builder.build();')
add(A3, r'(ExoPlayer\.Builder builder = new ExoPlayer\.Builder\([^;\n]*\);)\s*(builder\.setMediaSourceFactory\()', r'\1\n        \2')
add(A3, r'\b(\w+)\.verifyApplicationThread\(\);\s*\1\.stopInternal\(null\);\s*\1\.currentCueGroup = new CueGroup\([^;\n]*\);',
    r'\1.stop();')
add(A3, r'\bBasePlayer basePlayer = player;', 'Player basePlayer = player;')
# Single.subscribe(observer) on a Kotlin `val single = ...` (no declared type to follow)
add('*', r'\b(\w*[sS]ingle\w*)\.b\((\w*(?:[oO]bserver|[pP]romise)\w*)\)', r'\1.subscribe(\2)')
# Flowable/Observable.subscribe(onNext, onError) right after observeOn(...), under its R8 name
add('*', r'(\.observeOn\((?:[^()\n]|\([^()\n]*\))*\)\s*)\.d\(', r'\1.subscribe(')
# Gson.fromJson(String, Class) under its R8 name, arguments in R8's order
add('src/main/java/io/ralravio/core/data/post/repository/ReactionsListRepository.kt',
    r'\bgson\.d\(([\w.]+::class\.java), (\w+)\)', r'gson.fromJson(\2, \1)')
# Base fragments: MaterialAlertDialogBuilder, FragmentManager and Snackbar under R8 member names
for F in ['src/main/java/unnamed/BaseFragment.kt', 'src/main/java/unnamed/BaseScopedFragment.kt']:
    for rx, rep in [(r'\bbuilder\.[fg]\(', 'builder.setTitle('), (r'\bbuilder\.a\.f = ([^\n]+)', r'builder.setMessage(\1)'),
                    (r'\bbuilder\.e\(', 'builder.setPositiveButton('), (r'\bbuilder\.a\(\)', 'builder.show()'),
                    (r'(?m)^([ \t]+)[fg]\(([^()\n]+)\)$', r'\1setTitle(\2)'), (r'(?m)^([ \t]+)a\.f = ([^\n]+)$', r'\1setMessage(\2)'),
                    (r'(?m)^([ \t]+)e\((R\.string\.\w+)\) \{', r'\1setPositiveButton(\2) {'), (r'(?m)^([ \t]+)a\(\)$', r'\1show()'),
                    (r'\bchildFragmentManager\.F\(', 'childFragmentManager.findFragmentByTag('),
                    (r'\bchildFragmentManager\.D\(\)', 'childFragmentManager.executePendingTransactions()'),
                    (r'\bSnackbar\.h\(', 'Snackbar.make('), (r'\b(it|snackbar)\.i\.getChildAt\(', r'(\1.view as android.view.ViewGroup).getChildAt('),
                    (r'\b(it|snackbar)\.i\.', r'\1.view.'), (r'\b(it|snackbar)\.view\.getChildAt\(', r'(\1.view as android.view.ViewGroup).getChildAt('),
                    (r'\bsnackbar\.h\.getText\(', 'snackbar.context.getText('), (r'\bsnackbar\.i\(', 'snackbar.setAction('),
                    (r'\bsnackbar\.j\(\)', 'snackbar.show()')]:
        add(F, rx, rep)
# Gson.fromJson(String, Class) under its R8 name, arguments in R8's order (every file)
add('*', r'\bgson\.d\(([\w.]+(?:\.class|::class\.java)), ([^()\n]+?)\)', r'gson.fromJson(\2, \1)')
add(N + 'socket/DynamicWebSocketRequestFactory.java', r'\bbuilder\.d\((\w+)\);', r'builder.url(\1);')
# WorkManager request/data builders: the setters R8 had inlined
U = 'src/main/java/io/ralravio/core/data/file/upload/UploadWorkSchedulerImpl.java'
for rx, rep in [(r'\bbuilder\.tags\.add\(', 'builder.addTag('), (r'\bdataBuilder\.values\.put\(', 'dataBuilder.put('),
                (r'\bbuilder\.workSpec\.input = (\w+);', r'builder.setInputData(\1);'),
                (r'\(\(OneTimeWorkRequest\.Builder\) ?builder\.getThisObject\(\)\)\.build\(\)', 'builder.build()')]:
    add(U, rx, rep)
# OkHttp 4.12 properties read as fields (Java sees the accessors)
SW = N + 'interceptors/SwitchEnvironmentInterceptor.java'
for rx, rep in [(r'\)\.host;', ').host();'), (r'\bd\.host;', 'd.host();'), (r'\brequest\.url;', 'request.url();'),
                (r'\burl\.host;', 'url.host();'), (r'\brequestBuilder\.url = (\w+);', r'requestBuilder.url(\1);'),
                (r'new Request\(requestBuilder\)', 'requestBuilder.build()')]:
    add(SW, rx, rep)
ER = N + 'interceptors/ErrorResponseInterceptor.java'
for rx, rep in [(r'\bresponse\.code;', 'response.code();'), (r'\bresponse\.body;', 'response.body();'),
                (r'\bresponse\.headers\.get\(', 'response.headers().get(')]:
    add(ER, rx, rep)
# Gson 2.15: JsonParser.parse(String) is an instance method; the static one is parseString
add('src/main/java/io/ralravio/core/data/chats/visits/ChatVisitsRepositoryImpl.java', r'\bJsonParser\.parse\(', 'JsonParser.parseString(')
# Glide: placeholder/error under R8 names (both given the same drawable)
add('src/main/java/unnamed/InviteFragment.kt', r'(Glide\.with\([^\n]*\)\s*\.load\([^\n]*\)\s*)\.l\(', r'\1.placeholder(')
add('src/main/java/unnamed/InviteFragment.kt', r'(\.placeholder\([^\n]*\)\s*)\.f\(', r'\1.error(')
# cicerone Router's commands under the copy's names (SectionsNavigator / PolicyChain), every file
RECV = r'\b((?:flow)?[rR]outer\d*|policyChain\d*|policy|navigator)\.'
for old, new in [('addSecondaryStep', 'navigateTo'), ('addDefaultStep', 'exit'), ('addPrimaryAndSecondary', 'newRootScreen'),
                 ('addSecondaryOnly', 'replaceScreen'), ('addPrimaryStep', 'backTo'), ('addSteps', 'newRootChain')]:
    add('*', RECV + old + r'\(', r'\1.' + new + '(')
# WsOkHttpClientProvider: pingInterval(30, SECONDS) (the builder field was set through checkDuration)
add(N + 'di/api/WsOkHttpClientProvider.java', r'\bbuilder\.pingInterval = Util\.checkDuration\((\w+), "[^"\n]*"\);',
    r'builder.pingInterval(\1, java.util.concurrent.TimeUnit.SECONDS);')
# okio Buffer.size is size()
add(ER, r'\b(buffer|copy)\.size\b(?!\s*\()', r'\1.size()')
# Gson JsonWriter.serializeNulls is a getter/setter pair
K = N + 'keyring/ShareKeyRequestAdapter.java'
add(K, r'\bout\.serializeNulls = (\w+);', r'out.setSerializeNulls(\1);')
add(K, r'\bout\.serializeNulls\b(?!\s*\()', 'out.getSerializeNulls()')
add(N + 'socket/DynamicWebSocketRequestFactory.java', r'new Request\(builder\)', 'builder.build()')
add(A, r'getLog\(\)\.j\(', 'getLog().i(')
# EventListener.dnsEnd takes List<InetAddress>; the override must match it
add(M, r'(public void dnsEnd\(Call \w+, String \w+, )List<\? extends InetAddress>', r'\1List<InetAddress>')
# Glide 4.16: RequestManager.asDrawable() and clear(View), which R8 had inlined (ChatAppBar)
CB = 'src/main/java/io/ralravio/core/presentation/widget/ChatAppBar.java'
add(CB, r'(?m)^[ \t]*Context context = requestManager\.context;[ \t]*\n[ \t]*Glide glide = requestManager\.glide;[ \t]*\n', '')
add(CB, r'new RequestBuilder<>\(glide, requestManager, Drawable\.class, context\)', 'requestManager.asDrawable()')
add(CB, r'\brequestManager\.clear\(new RequestManager\.ClearTarget\((\w+)\)\)', r'requestManager.clear(\1)')
# CompositeDisposable.add under its R8 name on a Kotlin `val disposables = CompositeDisposable()`
add('src/main/java/io/ralravio/ui/global/ErrorHandler.kt', r'\bdisposables\.b\(', 'disposables.add(')
with open(os.path.join(HERE, 'edits.tsv'), 'w') as fh:
    fh.write('scope\tregex\treplacement\n')
    for r in rows:
        assert '\t' not in ''.join(r)
        fh.write('\t'.join(r) + '\n')
print(len(rows), 'edit rows')
