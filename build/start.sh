#!/usr/bin/env bash
# The start command (README): builds the app, then runs it in Robolectric with the replacement server,
# printing each screen and writing its PNG under target/screens/.
#   bash build/start.sh [-n ACTIVITY] [-a ACTION] [-d URI] [-e|--es KEY TEXT] [--ei KEY INT] [--el KEY LONG]
#                       [--ez KEY true|false] [--esal KEY A,B...] [-w MS]
#                       [tap ID|TEXT[#N]|@N [xN] | type ID TEXT | enter ID | swipe ID left|right|up|down | notification | push [JSON] | back | launch | wait MS]...
# Leading -DKEY=VALUE arguments are system properties of the app's JVM (the stand-ins' answers, README).
# Maven options (e.g. -Dbuild.dir=...) can be given in MVN_ARGS; HOSTS_FILE and STUB_BIND point the app and the server
# at another loopback address.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B ${MVN_ARGS:-} test-compile
# exec:exec gives the build directory and the test class path (%classpath); java then runs with the command line as given
out=$(mktemp); trap 'rm -f "$out"' EXIT
mvn -q -B ${MVN_ARGS:-} exec:exec -Dexec.executable=echo -Dexec.classpathScope=test -Dexec.outputFile="$out" \
  -Dexec.args='${project.build.directory} %classpath'
read -r dir cp < "$out"
props=(); while [[ "${1:-}" == -D* ]]; do props+=("$1"); shift; done
java -Djdk.net.hosts.file="${HOSTS_FILE:-$PWD/stubs/hosts}" -Dstub.server.bind="${STUB_BIND:-127.0.0.1}" -Dstub.server.delay=200 \
  -Djavax.net.ssl.trustStore="$PWD/stubs/server/stub-tls.p12" -Djavax.net.ssl.trustStorePassword=stubpass -Drobolectric.usePreinstrumentedJars=false -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote --add-opens=java.base/java.io=ALL-UNNAMED \
  "${props[@]}" -Dstart.screens="$dir/screens" -cp "$cp" cn.com.zenvoto.zhenhaolife.StartApp "$@"
