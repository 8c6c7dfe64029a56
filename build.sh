#!/bin/sh
set -e
for a in org.robolectric:android-all:15-robolectric-14663667-2 com.facebook.react:react-native:0.20.1:aar; do
  mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=lib
done
unzip -oq lib/react-native-0.20.1.aar classes.jar -d lib
javac -d target -cp 'lib/*' $(find src stubs example -name '*.java')
java -cp 'target:lib/*' com.daltavan.userapp.huanxin.Example "Login a p x" Initim "Login a p x" "Send b hi {} x" \
  "InitConversation b x" Video Logout "InitConversation b x" "Login b p x" Answer endCall Answer \
  "InitConversation a x" Call "Login a p x" Answer | diff test/expected.txt -
echo "1 passed, 0 failed"
